// Stand-in for the ad SDK's reward item (com.ads.control.ads.wrapper.ApRewardItem); no ad ever
// shows here, so none is ever earned.
package com.ads.control.ads.wrapper;

public class ApRewardItem {
}
