package com.raldafen.models.enumz

/**
 * Performance traces the API environment can switch on by name.
 */
enum class MdlPerformanceMonitoring {
    SOPHIE,
    PROVIDER_LIST_LOAD
}
