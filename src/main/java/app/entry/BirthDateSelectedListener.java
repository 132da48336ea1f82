package app.entry;

import android.os.Build;

import app.signup.work.StarSignDataFetch;
import app.util2.DateUtils2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.pelbezo.R;
import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.base.BaseVM;
import com.pelbezo.presentation.entrymodule.view.fragment.FirstNameFrag;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class BirthDateSelectedListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final FirstNameFrag frag;

    public BirthDateSelectedListener(FirstNameFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onPositiveButtonClick(Long selection) {
        try {
            FirstNameFrag fragment = this.frag;
            fragment.selectedDateMillis = (fragment.datePicker != null ? fragment.datePicker.getSelection() : (Long) null);
            // The selection is read once per part. Each part is null when datePicker is null.
            Long dayMillis = fragment.datePicker != null ? fragment.datePicker.getSelection() : null;
            String dayTxt = dayMillis != null ? DateUtils2.formatMillis(dayMillis, "dd") : null;
            Long monthMillis = fragment.datePicker != null ? fragment.datePicker.getSelection() : null;
            String monthTxt = monthMillis != null ? DateUtils2.formatMillis(monthMillis, "MM") : null;
            Long yearMillis = fragment.datePicker != null ? fragment.datePicker.getSelection() : null;
            String yearTxt = yearMillis != null ? DateUtils2.formatMillis(yearMillis,
                    Build.VERSION.SDK_INT <= 23 ? "yyyy" : "yyyy") : null;
            // Stored as year-month-day, e.g. "1995-07-04". A null part appears as "null" inside
            // the string.
            fragment.getViewModel().getCountry().setValue(yearTxt + "-" + monthTxt + "-" + dayTxt);
            SignUpVM vm = fragment.getViewModel();
            vm.getPassword().setValue(dayTxt);
            vm.getConfirmPassword().setValue(monthTxt);
            vm.getPhoneNumber().setValue(yearTxt);
            // Nothing further happens unless all three parts are non-empty.
            if (dayTxt != null && dayTxt.length() != 0 && monthTxt != null && monthTxt.length() != 0
                    && yearTxt != null && yearTxt.length() != 0) {
                int day = 0;
                int month = 0;
                int year = 0;
                parse:
                {
                    try {
                        day = Integer.parseInt(dayTxt);
                        month = Integer.parseInt(monthTxt);
                    } catch (NumberFormatException ignored) {
                        // If day or month fails to parse, the remaining values stay 0. A bad year
                        // alone also leaves year at 0.
                        break parse;
                    }

                    try {
                        year = Integer.parseInt(yearTxt);
                    } catch (NumberFormatException ignored) {
                    }
                }

                // Only day and month are range-checked here. A year of 0 still passes.
                if (!(day <= 0) && !(month <= 0)) {
                    int age = 0;
                    if (Build.VERSION.SDK_INT >= 26) {
                        // LocalDate.of throws for an impossible date such as day 31 in month 4.
                        LocalDate birthDate = LocalDate.of(year, month, day);
                        LocalDate currentDate = LocalDate.now();
                        age = Period.between(birthDate, currentDate).getYears();
                    } else {
                        Calendar birthDay = Calendar.getInstance();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        // SimpleDateFormat.parse may throw a checked ParseException, which is
                        // rethrown by sneakyThrow.
                        Date connectDate = formatter.parse("" + year + '-' + month + '-' + day);
                        birthDay.setTime(connectDate);
                        Calendar today = Calendar.getInstance();
                        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Example: a
                        // year difference of 24 with the birthday later in the year gives age 23.
                        age = today.get(1) - birthDay.get(1);
                        int currentMonth = today.get(2);
                        int birthMonth = birthDay.get(2);
                        if (birthMonth > currentMonth ||
                                birthMonth == currentMonth && birthDay.get(5) > today.get(5)) {
                            --age;
                        }
                    }

                    fragment.getViewModel().getDateOfBirth().setValue(fragment.getString(R.string.display_age) + " " + age);
                    fragment.starSignName = null;
                    // Each threshold is the first day of the later sign: month 1 day 20 is
                    // Aquarius, day 19 is Capricorn. A month outside 1–12 leaves the name null.
                    switch (month) {
                        case 1:
                            if (day >= 20)
                                fragment.starSignName = "Aquarius";
                            else
                                fragment.starSignName = "Capricorn";
                            break;

                        case 2:
                            if (day >= 19)
                                fragment.starSignName = "Pisces";
                            else
                                fragment.starSignName = "Aquarius";
                            break;

                        case 3:
                            if (day >= 21)
                                fragment.starSignName = "Aries";
                            else
                                fragment.starSignName = "Pisces";
                            break;

                        case 4:
                            if (day >= 20)
                                fragment.starSignName = "Taurus";
                            else
                                fragment.starSignName = "Aries";
                            break;

                        case 5:
                            if (day >= 21)
                                fragment.starSignName = "Gemini";
                            else
                                fragment.starSignName = "Taurus";
                            break;

                        case 6:
                            if (day >= 21)
                                fragment.starSignName = "Cancer";
                            else
                                fragment.starSignName = "Gemini";
                            break;

                        case 7:
                            if (day >= 23)
                                fragment.starSignName = "Leo";
                            else
                                fragment.starSignName = "Cancer";
                            break;

                        case 8:
                            if (day >= 23)
                                fragment.starSignName = "Virgo";
                            else
                                fragment.starSignName = "Leo";
                            break;

                        case 9:
                            if (day >= 23)
                                fragment.starSignName = "Libra";
                            else
                                fragment.starSignName = "Virgo";
                            break;

                        case 10:
                            if (day >= 23)
                                fragment.starSignName = "Scorpio";
                            else
                                fragment.starSignName = "Libra";
                            break;

                        case 11:
                            if (day >= 22)
                                fragment.starSignName = "Sagittarius";
                            else
                                fragment.starSignName = "Scorpio";
                            break;

                        case 12:
                            if (day >= 22)
                                fragment.starSignName = "Capricorn";
                            else
                                fragment.starSignName = "Sagittarius";

                    }

                    SignUpVM starSignVm = fragment.getViewModel();
                    Integer page = 0;
                    // Starts the "star_sign" fetch from page 0, limited by maxNameLength.
                    StarSignDataFetch starSignFetch = new StarSignDataFetch(starSignVm, null, "star_sign", page, fragment.maxNameLength);
                    BaseVM.launch(starSignVm, (scope, continuation) -> starSignFetch.fetch(continuation));
                } else {
                    String msg = fragment.getString(R.string.select_valid_date);
                    BaseFrag.showErrorSnackbar(fragment, msg);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a parse failure) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
