package app.text;

import A.k_2;

import A2.S6;

/**
 * The type chosen at construction decides what both methods do.
 */
public final class FactoryAdapter implements S6, t3.d {
    public static final FactoryAdapter TYPE_DEFAULT_FACTORY = new FactoryAdapter(3);
    public static final FactoryAdapter TYPE_DEFAULT_OPTIONS = new FactoryAdapter(1);
    public static final FactoryAdapter TYPE_MODEL_FACTORY = new FactoryAdapter(2);
    public static final FactoryAdapter TYPE_MODEL_OPTIONS = new FactoryAdapter(0);
    public final int type;

    public FactoryAdapter(int type) {
        this.type = type;
    }

    @Override
    public Object a(k_2 container) {
        switch (this.type) {
            case 2:
                return new OnDeviceTextDetectorFactory((i4.f_2) container.b(i4.f_2.class));
            // Every type other than 2, including 0, 1 and 3, builds a ModelOptionsHolder.
            default:
                return new ModelOptionsHolder((OnDeviceTextDetectorFactory) container.b(OnDeviceTextDetectorFactory.class), (i4.d) container.b(i4.d.class));
        }
    }

    @Override
    public Object b(Object obj) {
        switch (this.type) {
            // Type 0 reads from an m4.b_2; any other type expects an m4.d.
            case 0:
                return ((m4.b_2) obj).f();
            default:
                return ((m4.d) obj).f();
        }
    }
}
