package account;

import java.util.List;

public class PlanResponse {
    private List<Plan> plans;

    public List<Plan> getPlans() {
        return plans;
    }

    public static class Plan {
        private Integer id;
        private String name;
        private String price;
        private String currency;
        private String duration;
        private String packId;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDuration() {
            return duration;
        }

        public String getPackId() {
            return packId;
        }
    }
}
