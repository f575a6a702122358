package settings;

/** Settings a session is created with. */
public class SessionConfig {
}
