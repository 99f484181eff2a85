package com.lanvebex.catjsystem.catjsylm;

/**
 * Stand-in for the framework's licence context (CATLMContext), for building and running
 * PPRNBbase here.
 */
public class CATLMContext {
}
