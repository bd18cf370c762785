package app.fragments

/**
 * The option picker that the "other option" sheet hands its typed option to (reached as
 * SelectOptionsFragment).
 */
interface OtherSearchOptionListener
