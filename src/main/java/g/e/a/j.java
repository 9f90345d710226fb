/*
 * Declares no methods, so implementing it adds only a type.
 */
package g.e.a;

public interface j{}
