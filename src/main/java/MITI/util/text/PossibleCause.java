package MITI.util.text;

/**
 * A possible cause of a message. The catalogs name the type; nothing reads it.
 */
public class PossibleCause {
}
