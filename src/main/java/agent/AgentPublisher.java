/*
 * An empty final class in the agent package with no fields or methods.
 */
package agent;

public final class AgentPublisher {
}
