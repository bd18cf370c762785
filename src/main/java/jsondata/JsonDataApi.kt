package jsondata

/**
 * Retrofit service built by the app's network graph (app/di); nothing in the app calls a method
 * on it yet.
 */
interface JsonDataApi
