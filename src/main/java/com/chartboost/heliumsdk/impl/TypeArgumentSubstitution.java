/*
 * Maps type parameters to type arguments by position, with parameters and arguments used as
 * parallel arrays. get resolves a key only when the classifier of its type is an Item, and looks
 * that Item up by its index. The lookup succeeds only if the parameter stored at that index has
 * the same name; in every other case it returns null.
 */
package com.chartboost.heliumsdk.impl;

public final class TypeArgumentSubstitution extends SubstitutionBase {
   public final Item[] parameters;
   public final ChildDescriptor[] arguments;
   public final boolean isRaw;

   public TypeArgumentSubstitution(Item[] parameters, ChildDescriptor[] arguments, boolean isRaw) {
      super();
      Preconditions.checkNotNull(parameters, "parameters");
      Preconditions.checkNotNull(arguments, "arguments");
      this.parameters = parameters;
      this.arguments = arguments;
      this.isRaw = isRaw;
   }

   @Override
   public boolean isRawType() {
      return this.isRaw;
   }

   @Override
   public boolean isEmpty() {
      // Depends on arguments alone, whatever the length of parameters.
      return this.arguments.length == 0;
   }

   @Override
   public ChildDescriptor get(Item2 key) {
      Preconditions.checkNotNull(key, "key");
      ConfigurableSource2 classifier = key.getType().getClassifier();
      Item parameter;
      if (classifier instanceof Item) {
         parameter = (Item)classifier;
      } else {
         parameter = null;
      }

      if (parameter == null) {
         return null;
      } else {
         int index = parameter.getIndex();
         Item[] ownParameters = this.parameters;
         // The index is checked only against the length of parameters, so arguments must be at
         // least as long as parameters. For example, with parameter names [K, V], a key whose
         // parameter has index 1 and name V returns arguments[1].
         if (index < ownParameters.length && Preconditions.areEqual(ownParameters[index].getName(), parameter.getName())) {
            return this.arguments[index];
         } else {
            return null;
         }
      }
   }
}
