/*
 * Empty base type for the actions that holders send back through the adapter callback.
 */
package lorvano.threaddit.presentationlayer.base.adapter

abstract class ActionView
