/*
 * Holds one immutable record: Double section bounds with string counts, plus region, stage, case
 * type, section type and rules.
 */
package com.melsaza.basecomponent.bean

data class Data(
        val Id: Int,
        val calculation_rules: String,
        val case_type: String,
        val region: String,
        val section_max: Double,
        val section_max_count: String,
        val section_min: Double,
        val section_min_count: String,
        val section_type: String,
        val stage: String
)
