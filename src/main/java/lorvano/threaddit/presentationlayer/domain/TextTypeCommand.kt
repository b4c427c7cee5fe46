/*
 * Lists text formatting commands, each with an integer cursor value.
 */
package lorvano.threaddit.presentationlayer.domain

enum class TextTypeCommand(val cursor:Int) {
    BOLD(3), ITALIC(2), LINK(0), CROSSED_TEXT(3),
    SIZE(0), ORDER_NUMBER(0), ORDER(0), WARNING(3), QUOTE(0), CODE(4)
}
