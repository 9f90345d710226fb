// Stand-in for the media player that runs the tasks posted to it.
package d.s.c;

public class l {
    public void h(Runnable task) {
        task.run();
    }
}
