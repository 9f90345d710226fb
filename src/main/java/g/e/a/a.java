/*
 * Interface with one method, invoke, taking no arguments and returning Object.
 */
package g.e.a;

public interface a
{
    public Object invoke();
}
