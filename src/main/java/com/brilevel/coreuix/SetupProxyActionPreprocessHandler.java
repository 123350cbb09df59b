package com.brilevel.coreuix;

/**
 * Handler that may prepare a setup proxy's actions before SetupProxyActions runs them.
 * A null handler runs the actions as the proxy holds them.
 */
public interface SetupProxyActionPreprocessHandler
{
}
