package qualifiers;

/** Qualifies the blocking executor. */
public @interface BlockingQualifier {
}
