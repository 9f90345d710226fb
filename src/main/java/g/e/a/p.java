/*
 * Interface whose single method a takes two Objects and returns Object.
 */
package g.e.a;

public interface p
{

    public Object a(Object first,Object second);
}
