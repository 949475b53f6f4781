package order

/**
 * The text of Narudzba.txt: the order's date, the customer's contact data and comment, the number
 * of copies per size, whether delivery was asked for ("Da"/"Ne") and the total in KM.
 */
fun formatOrderText(
    currentDateTime: String,
    userName: String,
    userEmail: String,
    userPhone: String,
    userAddress: String,
    userCity: String,
    userComment: String,
    quantity10x15: String,
    quantity13x18: String,
    quantity15x20: String,
    quantity20x30: String,
    quantity25x38: String,
    delivery: String,
    total: String,
): String = listOf(
    "Datum narudžbe: $currentDateTime",
    "Ime i prezime: $userName",
    "Email: $userEmail",
    "Telefon: $userPhone",
    "Adresa: $userAddress",
    "Grad: $userCity",
    "Komentar: $userComment",
    "",
    "10 x 15: $quantity10x15 kom",
    "13 x 18: $quantity13x18 kom",
    "15 x 20: $quantity15x20 kom",
    "20 x 30: $quantity20x30 kom",
    "25 x 38: $quantity25x38 kom",
    "",
    "Dostava: $delivery",
    "Ukupno: $total KM",
).joinToString("\n", postfix = "\n")
