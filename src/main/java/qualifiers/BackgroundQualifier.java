package qualifiers;

/** Qualifies the background executor. */
public @interface BackgroundQualifier {
}
