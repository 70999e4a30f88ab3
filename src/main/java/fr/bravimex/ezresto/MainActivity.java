/*
 * Android entry activity that hosts the app through Capacitor's BridgeActivity.
 */
package fr.bravimex.ezresto;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body overrides nothing, so all behavior comes from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
