// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (shipped as Q0.p_2).
package Q0;

public interface p_2 {
    void a(k1.b_2 rewardItem);
}
