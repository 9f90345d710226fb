// Stand-in for the object that StringHelper.concatWithObject turns into text.
package d.n.b;

public class l {
}
