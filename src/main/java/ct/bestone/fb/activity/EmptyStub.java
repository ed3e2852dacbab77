/*
 * Declares a final class with no fields or methods.
 */
package ct.bestone.fb.activity;

public final class EmptyStub {
}
