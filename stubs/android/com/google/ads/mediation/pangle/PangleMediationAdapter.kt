// Plain stand-in for the Google Mobile Ads SDK (Pangle mediation), which is not served here; only
// its class name is used.
package com.google.ads.mediation.pangle

class PangleMediationAdapter
