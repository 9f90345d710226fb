// Stand-in for the store's update info: o() availability (2 available, 1 not), l() install
// status (11 downloaded, 0 none), j(options) the options when the update can still be started.
package e.e.b.c.a.a;

public class a {
    private final int availability;
    private final int installStatus;

    public a(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
    }

    public int o() {
        return availability;
    }

    public int l() {
        return installStatus;
    }

    public c_2 j(c_2 options) {
        return availability == 2 && installStatus != 11 ? options : null;
    }
}
