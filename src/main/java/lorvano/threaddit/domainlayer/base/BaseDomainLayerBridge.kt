package lorvano.threaddit.domainlayer.base

/**
 *
 * [Presentation] - Used in the presentation layer to interact with the domain layer
 * [Data] - Used in the data layer to interact with the domain layer
 *
 */
interface BaseDomainLayerBridge {
    /**
     * Declares no members, so implementers share only this marker type.
     */
    interface Presentation

    interface Data
}
