/*
 * Marks a coroutine context element and nests one static helper that joins an element with a
 * context. The nested holder classes have private constructors and serve only as a namespace for
 * that helper.
 */
package com.chartboost.heliumsdk.impl;

/**
 * An element of a coroutine context (a pool's job, PoolJob), and Kotlin's context sum
 * (element + context) under the nested names the code calls it by.
 */
public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
    final class CoroutineContext {
        private CoroutineContext() {
        }

        public static final class u30070iQ0u3007I0QQ0 {
            private u30070iQ0u3007I0QQ0() {
            }

            public static final class u30070iQ0u3007I0QQ0_2 {
                private u30070iQ0u3007I0QQ0_2() {
                }

                public static kotlin.coroutines.CoroutineContext i8IQIO1(kotlin.coroutines.CoroutineContext.Element element,
                        kotlin.coroutines.CoroutineContext context) {
                    // The element is the receiver, so any entry in context whose key matches the
                    // element's replaces it in the result.
                    return element.plus(context);
                }
            }
        }
    }
}
