// Stand-in for Google Mobile Ads' RewardItem (shipped as k1.b_2): the reward a user earned.
package k1;

public interface b_2 {
}
