/*
 * Builds a transaction profile by writing limit and custom tags into a TagBuffer. In build, it
 * adds the tags of the registered ProfileRule that matches the chosen profile type, transaction
 * type and CVM method. Setters ignore null, so a value once set cannot be cleared.
 */
package com.s.gu;

import com.s.api.TransactionProfile;
import com.s.api.TransactionProfileBuilder;
import com.s.types.CvmMethod;
import com.s.model.ProfileType;
import com.s.model.TransactionType;
import com.s.profiles.ProfileRegistry;
import com.s.rules.ProfileRule;

public final class TransactionBuilder implements TransactionProfileBuilder {

    /**
     * Every setter writes to this buffer and build returns the buffer itself, so repeated builds
     * return and modify the same object.
     */
    private final TagBuffer tagBuffer = new TagBuffer();

    private ProfileType profileType;

    private TransactionType transactionType;

    private CvmMethod cvmMethod;

    @Override

    public final TransactionProfileBuilder setCvmRequiredLimit(byte[] amount) {
        if (amount != null) {
            tagBuffer.put(14647590, amount);
        }

        return this;
    }

    @Override

    public final TransactionProfileBuilder setTransactionLimitNoCvm(byte[] amount) {
        if (amount != null) {
            tagBuffer.put(14647588, amount);
        }
        return this;
    }

    @Override

    public final TransactionProfileBuilder setTransactionLimitWithCvm(byte[] amount) {
        if (amount != null) {
            tagBuffer.put(14647589, amount);
        }
        return this;
    }

    @Override

    public final TransactionProfileBuilder setTag(int key, byte[] value) {
        if (value != null) {
            tagBuffer.put(key, value);
        }
        return this;
    }

    @Override

    public final TransactionProfileBuilder setCustomProfile(byte[] identifier) {
        if (identifier != null) {
            this.profileType = ProfileType.CUSTOM;
            // This also switches profileType to CUSTOM. A later setProfileType call can replace
            // the type, while the identifier tag stays in the buffer.
            tagBuffer.put(-16777215, identifier);
        }
        return this;
    }

    @Override

    public final TransactionProfile build() {
        // All three selectors must be set; if any one is missing, build throws before touching the
        // buffer.
        if (profileType != null && transactionType != null && cvmMethod != null) {
            // The registry is created on first use and then reused by every builder.
            if (ProfileRegistry.instance == null) {
                ProfileRegistry.instance = new ProfileRegistry();
            }
            ProfileRule profile = ProfileRegistry.instance.find(profileType, transactionType, cvmMethod);
            // When no rule matches, the buffer is returned holding only the tags the setters
            // wrote.
            if (profile != null) {
                profile.applyTo(tagBuffer);
            }

            return tagBuffer;
        } else {
            throw new IllegalArgumentException("Invalid Transaction Profile configuration");
        }
    }

    @Override

    public final TransactionProfileBuilder setTransactionType(TransactionType transactionType) {
        if (transactionType != null) {
            this.transactionType = transactionType;
        }
        return this;
    }

    @Override

    public final TransactionProfileBuilder setProfileType(ProfileType profileType) {
        if (profileType != null) {
            this.profileType = profileType;
        }
        return this;
    }

    @Override

    public final TransactionProfileBuilder setCvmMethod(CvmMethod cvmMethod) {
        if (cvmMethod != null) {
            this.cvmMethod = cvmMethod;
        }
        return this;
    }

}
