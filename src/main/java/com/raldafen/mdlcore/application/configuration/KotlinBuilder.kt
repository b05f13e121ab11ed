package com.raldafen.mdlcore.application.configuration

/**
 * Marks a configuration class and its hand-written builder: build() creates a new object from the
 * builder's current state.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class KotlinBuilder

/**
 * Marks a builder setter; it returns the builder so calls can be chained.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class KotlinBuilderMethod

/**
 * Marks a builder constructor that starts from an already built object.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CONSTRUCTOR)
annotation class KotlinBuilderFromFactory
