package com.brirelor.objects.howto

/** A legend of a how-to question's response. */
class HowToLegend(var howToQuestionId: Int, var howToResponseId: Int, var legendText: String?)

/** A response offered to a how-to question. */
class HowToResponse(var howToQuestionId: Int, var howToResponseId: Int, var howToResponseText: String?)
