package app.widget;

// The parts a runtime module is built from.
public final class DependencySet {
    public Object firstSource;
    public Object secondSource;
    public Object thirdSource;
    public Object fourthSource;
    public Object config;
    public Object registry;
    public Object viewCallbacks;
}
