package qualifiers;

/** Qualifies the ui executor. */
public @interface UiQualifier {
}
