/*
 * Empty open base class for the screens' render state types.
 */
package lorvano.threaddit.presentationlayer.base

open class BaseState {

}
