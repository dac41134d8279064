package MITI.web.common.config;

import MITI.web.common.log.ServerLogUtil;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

/**
 * Sets up the MetaIntegrationConfiguration when the container starts the web application. It
 * serves no requests.
 */
public class ConfigurationServlet extends HttpServlet {
	@Override
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		try {
			MetaIntegrationConfiguration.init(config);
		} catch (RuntimeException e) {
			ServerLogUtil.logCriticalError(e);
			throw e;
		}
	}
}
