package qualifiers;

/** Qualifies the lightweight executor. */
public @interface LightweightQualifier {
}
