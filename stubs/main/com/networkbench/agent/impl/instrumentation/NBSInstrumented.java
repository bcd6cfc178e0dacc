package com.networkbench.agent.impl.instrumentation;

/**
 * Stand-in for the NetworkBench APM agent's class marker.
 */
public @interface NBSInstrumented {
}
