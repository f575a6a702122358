package modules;

/** An API that may live in an optional module. */
public interface ModuleApi {
}
