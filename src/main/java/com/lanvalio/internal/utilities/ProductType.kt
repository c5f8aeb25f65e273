package com.lanvalio.internal.utilities

/**
 * How a plan is bought: a Play subscription, a one-time product, or unknown when the plan has no
 * TYPE parameter.
 */
enum class ProductType { Subscription, Product, Unknown }
