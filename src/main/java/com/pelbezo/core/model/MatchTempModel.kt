package com.pelbezo.core.model

// Data class to represent user data
data class MatchTempModel(val name: String, val age: Int, val gender: String, val photo: Int)
