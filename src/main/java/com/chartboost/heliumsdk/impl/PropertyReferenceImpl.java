/*
 * Base for Kotlin property references built on CallableReference. Two references are equal when
 * they share owner, name, signature and bound receiver, and a comparison with any other KProperty
 * goes through compute(). toString also goes through compute() and falls back to a fixed text when
 * that yields this object.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class PropertyReferenceImpl extends CallableReference implements KProperty {

	public PropertyReferenceImpl() {

	}

    public PropertyReferenceImpl(Object receiver, Class owner, String name, String signature, int flags) {


        // Only bit 0 of flags is passed on, as the boolean last argument of CallableReference, so
        // flags 3 gives true and flags 2 gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    public KProperty getReflected() {
        return (KProperty) super.getReflected();
    }

    @Override
    public boolean equals(Object other) {
        boolean equalsResult = true;

		if (other == this) {
			equalsResult = true;
		} else if (other instanceof PropertyReferenceImpl) {
	        PropertyReferenceImpl that = (PropertyReferenceImpl) other;
			if (!getOwner().equals(that.getOwner()) ||
			        !getName().equals(that.getName()) ||
			        !getSignature().equals(that.getSignature()) ||
			        !Preconditions.areEqual(getBoundReceiver(), that.getBoundReceiver())) {

				equalsResult = false;
			}
		} else {
			if (other instanceof KProperty) {
				// Another kind of KProperty is compared against the reflected property, not
				// against this reference.
				equalsResult = other.equals(compute());
			} else {
				equalsResult = false;
			}
		}

        return equalsResult;
    }

    @Override
    public int hashCode() {
        // The bound receiver is left out of the hash, which stays consistent with equals because
        // equal references share owner, name and signature. The value is (owner·31 + name)·31 +
        // signature, using each part's hashCode.
        return ((getOwner().hashCode() * 31) + getName().hashCode()) * 31 + getSignature().hashCode();
    }

    @Override
    public String toString() {
		String result;

		KCallable reflected = compute();
		// When compute() hands back this same object, there is no reflected form to print, so the
		// else branch builds "property <name> (Kotlin reflection is not available)".
		if (reflected != this) {
			result = reflected.toString();
		} else {
			result = StringBuildHelper.newBuilderFrom("property ").append(getName()).append(" (Kotlin reflection is not available)").toString();
		}

        return result;
    }
}
