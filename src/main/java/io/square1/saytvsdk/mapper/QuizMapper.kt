/*
 * Converts between the app-side Quiz model and the QuizResponse wrapper around QuizDataResponse,
 * in both directions. toData copies every Quiz field into the inner response and wraps it, and
 * toUI unwraps it and substitutes a default for each missing field, so even a null data payload
 * yields a Quiz.
 */
package io.square1.saytvsdk.mapper

import io.square1.saytvsdk.app.model.quiz.Quiz
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.DEFAULT_DATE
import io.square1.saytvsdk.data.model.responses.QuizDataResponse
import io.square1.saytvsdk.data.model.responses.QuizResponse

class QuizMapper : Mapper<Quiz, QuizResponse> {
    override fun toData(obj: Quiz): QuizResponse {

         // Arguments are positional, so their order must match the QuizDataResponse constructor;
         // values are copied as they are, with no itOrNull step.
         val response = QuizDataResponse(
            obj.episode_id,
            obj.option_1,
            obj.option_2,
            obj.option_3,
            obj.option_4,
            obj.quiz_id,
            obj.title,
            obj.user_username,
            obj.user_id,
            obj.voted,
            obj.startTime,
            obj.endTime,
            obj.option1Total,
            obj.option2Total,
            obj.option3Total,
            obj.option4Total)

        return QuizResponse(response)
    }

    override fun toUI(obj: QuizResponse): Quiz {
        // data may be null, in which case every field below falls back to its type's DEFAULT or
        // DEFAULT_DATE, and voted falls back to false.
        val data = obj.data

        // The eleventh argument is a literal false with no counterpart in the response, so that
        // Quiz flag is false after every toUI, whatever toData was given.
        return Quiz(
            data?.episode_id ?: Int.DEFAULT,
            data?.option_1 ?: String.DEFAULT,
            data?.option_2 ?: String.DEFAULT,
            data?.option_3 ?: String.DEFAULT,
            data?.option_4 ?: String.DEFAULT,
            data?.quiz_id ?: Int.DEFAULT,
            data?.title ?: String.DEFAULT,
            data?.user_username ?: String.DEFAULT,
            data?.user_id ?: String.DEFAULT,
            data?.voted ?: false,
            false,
            data?.startTime ?: DEFAULT_DATE,
            data?.endTime ?: DEFAULT_DATE,
            data?.option1Total ?: Int.DEFAULT,
            data?.option2Total ?: Int.DEFAULT,
            data?.option3Total ?: Int.DEFAULT,
            data?.option4Total ?: Int.DEFAULT)
    }
}
