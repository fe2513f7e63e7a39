// Stand-in for the old Google AdMob SDK (com.google.ads), which no registry here serves. A request
// carries nothing: the stand-in serves no ads.
package com.google.ads;

public class AdRequest {
}
