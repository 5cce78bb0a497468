/*
 * Stand-in for the MiMo ad SDK (an ad service, not rebuilt): the reward a finished video earns.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
    public final int count;

    public MMAdReward(int count) {
        this.count = count;
    }
}
