/*
 * Holds one code entry: its text, description, whether it is free, and a mutable unlocked flag.
 * Value equality, hashing and toString all cover the four fields.
 */
package app.codes.model;

import kotlin.jvm.internal.Intrinsics;

public final class Code {
    public final String code;
    public final String description;
    public final boolean free;
    /**
     * This is the only mutable field. Changing it changes equals and hashCode, so a Code must not
     * be mutated while it is a key in a hash-based collection.
     */
    public boolean unlocked;

    public Code(String code, String description, boolean free, boolean unlocked) {
        // checkNotNullParameter throws NullPointerException on null, so the null branches in
        // hashCode never fire for instances built by this constructor.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(description, "description");
        this.code = code;
        this.description = description;
        this.free = free;
        this.unlocked = unlocked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Code)) {
            return false;
        }
        Code code = (Code) other;
        return Intrinsics.areEqual(this.code, code.code) && Intrinsics.areEqual(this.description, code.description) && this.free == code.free && this.unlocked == code.unlocked;
    }

    @Override
    public int hashCode() {
        String code = this.code;
        int descriptionHash = 0;
        // The fields are folded with a multiplier of 31. For code A, description B, free true and
        // unlocked false, ((65*31+66)*31+1)*31+0 gives 1999872.
        int result = (code != null ? code.hashCode() : 0) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        result = (result + descriptionHash) * 31;
        result = (result + (this.free ? 1 : 0)) * 31;
        return result + (this.unlocked ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Code(code=");
        sb.append(this.code);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", free=");
        sb.append(this.free);
        sb.append(", unlocked=");
        sb.append(this.unlocked);
        sb.append(")");
        return sb.toString();
    }
}
