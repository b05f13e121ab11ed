package com.raldafen.mdlcore.abtest

/**
 * An A/B testing tool the app can be configured with.
 */
interface IABTestManager
