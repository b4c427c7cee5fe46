/*
 * Declares an empty public class with no fields or methods.
 */
package lorvano.threaddit;

public class DataBindingTriggerClass {
}
