// Stand-in for the ad service's reward listener: a when the viewer has earned the reward.
package e.e.b.a.a;

public interface o {
    void a();
}
