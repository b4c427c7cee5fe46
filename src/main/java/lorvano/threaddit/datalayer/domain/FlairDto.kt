/*
 * Names a FlairItemDto list type, so Gson can fill it from a JSON array.
 */
package lorvano.threaddit.datalayer.domain

class FlairDto : ArrayList<FlairItemDto>()
