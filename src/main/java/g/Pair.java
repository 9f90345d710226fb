package g;

import g.e.b.Intrinsics;

import java.io.Serializable;

/**
 * A tuple of two objects.
 */
public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }

    /**
     * Equals 31 * hash(first) + hash(second), with null counting as 0. For example, hashes 2 and 5
     * give 67.
     */
    public int hashCode() {
        Object object = this.first;
        int hash = 0;
        int n = ((object != null ? object.hashCode() : 0) * 31);
        Object object2 = this.second;
        if (object2 != null) {
            hash = object2.hashCode();
        }
        return n + hash;
    }

    /**
     * Equal only to another Pair whose two components each match under Intrinsics.areEqual.
     */
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof Pair && Intrinsics.areEqual(this.first, ((Pair) object).first)
                    && Intrinsics.areEqual(this.second, ((Pair) object).second);
        }
        return true;
    }
}
