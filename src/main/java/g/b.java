package g;

import g.e.b.e_2;

import java.io.Serializable;

/**
 * A tuple of two objects.
 */
public final class b<A, B> implements Serializable {
    public final A b;
    public final B c;

    public b(A b, B c) {
        this.b = b;
        this.c = c;
    }

    public String toString() {
        return "(" + this.b + ", " + this.c + ")";
    }

    /**
     * Equals 31 * hash(b) + hash(c), with null counting as 0. For example, hashes 2 and 5 give 67.
     */
    public int hashCode() {
        Object object = this.b;
        int hash = 0;
        int n = ((object != null ? object.hashCode() : 0) * 31);
        Object object2 = this.c;
        if (object2 != null) {
            hash = object2.hashCode();
        }
        return n + hash;
    }

    /**
     * Equal only to another b whose two components each match under e_2.a.
     */
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof b && e_2.a(this.b, ((b) object).b) && e_2.a(this.c, ((b) object).c);
        }
        return true;
    }
}
