package steps

/**
 * The pages of the sign-up pager, in order.
 */
enum class SignUpStep {
    SIGNUP_GENDER,
    SIGNUP_FULL_NAME,
    SIGNUP_SELECT_PHOTO
}
