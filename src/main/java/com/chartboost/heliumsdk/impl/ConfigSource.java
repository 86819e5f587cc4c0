/*
 * Declares lookups of a typed source, values and field details by Name, plus three name sets.
 * EmptyConfigSource is a shared, field-free instance that answers each lookup with null or an
 * empty collection after passing the name to Preconditions.checkNotNull.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collection;
import java.util.Set;

public interface ConfigSource {
	TypedSource getSource(Name name);

	Collection<ConfigValue> getValuesFor(Name name);

	FieldInfo getFieldInfo(Name name);

	Set<Name> keys();

	Set<Name> listKeyAliases();

	Set<Name> entries();

	/**
	 * Source that knows no names and finds nothing.
	 */
	final class EmptyConfigSource implements ConfigSource {

		public static final EmptyConfigSource INSTANCE = new EmptyConfigSource();

		@Override
		public TypedSource getSource(Name name) {
			// The check runs first, so a null name goes to Preconditions even though the result is
			// always null.
			Preconditions.checkNotNull(name, "name");
			return null;
		}

		@Override
		public Collection getValuesFor(Name name) {
			Preconditions.checkNotNull(name, "name");
			return EmptyLists.INSTANCE;
		}

		@Override
		public FieldInfo getFieldInfo(Name name) {
			Preconditions.checkNotNull(name, "name");

			return null;
		}

		@Override
		public Set<Name> keys() {
			return EmptySets.INSTANCE;
		}

		@Override
		public Set<Name> entries() {
			return EmptySets.INSTANCE;
		}

		@Override
		public Set<Name> listKeyAliases() {
			return EmptySets.INSTANCE;
		}

	}
}
